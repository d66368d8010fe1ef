/*
 * Gson target for the 优品 goods reply. Only the top-level result array is read, and each element
 * becomes a ResultBean. Keys missing from the JSON leave their fields null.
 */
package com.example.lenovo.kill.bean;

import java.util.List;

/**
 * 优品列表
 */
public class YouPinBean {
    /**
     * Field names are the JSON keys, which Gson binds by exact name.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Describes the same kind of good as SouSuoBean.ResultBean but under different keys, for
         * example Quan_price where a search reply has coupon_money, so the two cannot share a
         * class.
         */
        private String GoodsID;
        private String Title;
        private String Introduce;
        private String Pic;
        /**
         * Boxed, so a missing price stays null instead of 0.0.
         */
        private Double Price;
        private String Sales_num;
        private String Quan_price;
        private String Quan_link;

        public String getGoodsID() {
            return GoodsID;
        }

        public String getTitle() {
            return Title;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public String getPic() {
            return Pic;
        }

        public Double getPrice() {
            return Price;
        }

        public String getSales_num() {
            return Sales_num;
        }

        public String getQuan_price() {
            return Quan_price;
        }

        public String getQuan_link() {
            return Quan_link;
        }
    }
}
