/*
 * Gson target for a search reply. Only the top-level result array is read, and each element
 * becomes a ResultBean whose getters the search list copies into a XiangQingBean. Keys missing
 * from the JSON leave their fields null.
 */
package com.example.lenovo.kill.bean;

import java.util.List;

/**
 * 搜索结果
 */
public class SouSuoBean {
    /**
     * Field names are the JSON keys, which Gson binds by exact name. thumb comes without its
     * scheme.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String goods_id;
        private String title;
        private String desc;
        private String thumb;
        /**
         * Boxed, so a missing price stays null instead of 0.0; sales and coupon amount are kept as
         * strings.
         */
        private Double price;
        private String final_sales;
        private String coupon_money;
        private String coupon_url;

        public String getGoods_id() {
            return goods_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getThumb() {
            return thumb;
        }

        public Double getPrice() {
            return price;
        }

        public String getFinal_sales() {
            return final_sales;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getCoupon_url() {
            return coupon_url;
        }
    }
}
