/*
 * Gives Gson a target for the item-list JSON that FuYongFragment downloads: gson.fromJson fills
 * the top-level fields and turns each element of the data array into a DataBean. Gson matches JSON
 * keys to field names exactly and writes the fields by reflection, so the getters and setters
 * serve only the application's own reads and writes. After parsing, FuYongFragment hands getData()
 * to its RecyclerView adapter and copies eight fields of a tapped DataBean into a XiangQingBean.
 * Keys the JSON lacks leave their fields at defaults: null for strings and lists, zero for the
 * ints.
 */
package com.example.lenovo.kill.bean;

import java.util.List;

/**
 * 商品类表
 */
public class ShangPinLeiBiaoBean {

    /**
     * Filled from the JSON key min_id. As a primitive int it stays 0 when the key is absent, and a
     * value Gson cannot read as a number makes fromJson throw.
     */
    private int min_id;
    /**
     * Follows the same int rules as min_id. FuYongFragment goes straight to getData() after
     * parsing and does not consult this value.
     */
    private int code;
    private String msg;
    /**
     * Declared as a String, so Gson also accepts a JSON number here and stores its text; for
     * example, 250 becomes "250". A missing key leaves null.
     */
    private String total;
    /**
     * The list FuYongFragment passes to FuYongAdapter and later indexes by tapped position. It is
     * null when the response has no data key, and an empty JSON array gives an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getMin_id() {
        return min_id;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the field's own list reference. A change made through it is seen by every holder,
     * including the adapter built from it.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the data array. Every field is a String, so Gson stores JSON numbers here as
     * their text, and callers convert them themselves, as FuYongFragment does for itemendprice.
     * Field names must stay identical to the JSON keys, underscores included. Near pairs such as
     * starttime and start_time, or couponreceive and couponreceive2, bind to different keys and
     * must not be merged.
     */
    public static class DataBean {

        private String is_brand;
        private String activity_type;
        private String is_explosion;
        private String product_id;
        /**
         * Copied into XiangQingBean as its goodsID when the row is tapped.
         */
        private String itemid;
        /**
         * Becomes the XiangQingBean title on a tap.
         */
        private String itemtitle;
        /**
         * Passed as the XiangQingBean produce argument.
         */
        private String itemdesc;
        /**
         * Passed as the XiangQingBean image.
         */
        private String itempic;
        /**
         * This is a separate key from itempic; only itempic reaches XiangQingBean.
         */
        private String itempic_copy;
        /**
         * This is not the value used for the XiangQingBean price; FuYongFragment reads
         * itemendprice instead.
         */
        private String itemprice;
        /**
         * Passed as the XiangQingBean xiaoliang argument. itemsale2 is a separate key and is not
         * used there.
         */
        private String itemsale;
        private String itemsale2;
        /**
         * Separate from itemtitle; the detail bean takes the long itemtitle.
         */
        private String itemshorttitle;
        /**
         * The one field FuYongFragment converts. Double.parseDouble turns text such as "19.9" into
         * 19.9 for the XiangQingBean price, so the field must hold decimal-number text. Null or
         * non-numeric text makes the tap throw.
         */
        private String itemendprice;
        private String tkrates;
        private String shoptype;
        private String userid;
        /**
         * Passed as text, without conversion, as the XiangQingBean quanprice.
         */
        private String couponmoney;
        /**
         * Passed as the XiangQingBean url.
         */
        private String couponurl;
        private String couponexplain;
        private String discount;
        /**
         * Coupon counts are held as text, so any arithmetic on them needs a parse first; a JSON
         * number like 100 arrives as "100".
         */
        private String couponnum;
        private String couponreceive;
        private String couponreceive2;
        private String couponsurplus;
        private String couponstarttime;
        private String couponendtime;
        private String tkurl;
        private String tktype;
        private String planlink;
        private String tkmoney;
        private String guide_article;
        private String fqcat;
        /**
         * Distinct from start_time below; each reads its own JSON key.
         */
        private String starttime;
        private String isquality;
        private String seller_id;
        private String sellernick;
        private String cuntao;
        private String general_index;
        /**
         * end_time and start_time use underscore keys while couponendtime and couponstarttime do
         * not. Each name must match the JSON spelling exactly.
         */
        private String end_time;
        private String start_time;
        private String is_live;
        private String seller_name;
        private String todaycouponreceive;
        private String todaysale;
        private String videoid;
        private String coupon_condition;
        private String me;
        private String activityid;
        private String index_name;
        private String online_users;
        private String original_img;
        private String original_article;

        public String getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public void setCoupon_condition(String coupon_condition) {
            this.coupon_condition = coupon_condition;
        }

        public String getCouponendtime() {
            return couponendtime;
        }

        public void setCouponendtime(String couponendtime) {
            this.couponendtime = couponendtime;
        }

        public String getCouponexplain() {
            return couponexplain;
        }

        public void setCouponexplain(String couponexplain) {
            this.couponexplain = couponexplain;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public String getCouponnum() {
            return couponnum;
        }

        public void setCouponnum(String couponnum) {
            this.couponnum = couponnum;
        }

        public String getCouponreceive() {
            return couponreceive;
        }

        public void setCouponreceive(String couponreceive) {
            this.couponreceive = couponreceive;
        }

        public String getCouponreceive2() {
            return couponreceive2;
        }

        public void setCouponreceive2(String couponreceive2) {
            this.couponreceive2 = couponreceive2;
        }

        public String getCouponstarttime() {
            return couponstarttime;
        }

        public void setCouponstarttime(String couponstarttime) {
            this.couponstarttime = couponstarttime;
        }

        public String getCouponsurplus() {
            return couponsurplus;
        }

        public void setCouponsurplus(String couponsurplus) {
            this.couponsurplus = couponsurplus;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public String getCuntao() {
            return cuntao;
        }

        public void setCuntao(String cuntao) {
            this.cuntao = cuntao;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getFqcat() {
            return fqcat;
        }

        public void setFqcat(String fqcat) {
            this.fqcat = fqcat;
        }

        public String getGeneral_index() {
            return general_index;
        }

        public void setGeneral_index(String general_index) {
            this.general_index = general_index;
        }

        public String getGuide_article() {
            return guide_article;
        }

        public void setGuide_article(String guide_article) {
            this.guide_article = guide_article;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getIs_brand() {
            return is_brand;
        }

        public void setIs_brand(String is_brand) {
            this.is_brand = is_brand;
        }

        public String getIs_explosion() {
            return is_explosion;
        }

        public void setIs_explosion(String is_explosion) {
            this.is_explosion = is_explosion;
        }

        public String getIs_live() {
            return is_live;
        }

        public void setIs_live(String is_live) {
            this.is_live = is_live;
        }

        public String getIsquality() {
            return isquality;
        }

        public void setIsquality(String isquality) {
            this.isquality = isquality;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public void setItemdesc(String itemdesc) {
            this.itemdesc = itemdesc;
        }

        /**
         * Returns the raw text; the caller does the numeric parse.
         */
        public String getItemendprice() {
            return itemendprice;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItempic() {
            return itempic;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }

        public String getItempic_copy() {
            return itempic_copy;
        }

        public void setItempic_copy(String itempic_copy) {
            this.itempic_copy = itempic_copy;
        }

        public String getItemprice() {
            return itemprice;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public String getItemsale2() {
            return itemsale2;
        }

        public void setItemsale2(String itemsale2) {
            this.itemsale2 = itemsale2;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public void setItemshorttitle(String itemshorttitle) {
            this.itemshorttitle = itemshorttitle;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public String getMe() {
            return me;
        }

        public void setMe(String me) {
            this.me = me;
        }

        public String getOnline_users() {
            return online_users;
        }

        public void setOnline_users(String online_users) {
            this.online_users = online_users;
        }

        public String getOriginal_article() {
            return original_article;
        }

        public void setOriginal_article(String original_article) {
            this.original_article = original_article;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getPlanlink() {
            return planlink;
        }

        public void setPlanlink(String planlink) {
            this.planlink = planlink;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getSellernick() {
            return sellernick;
        }

        public void setSellernick(String sellernick) {
            this.sellernick = sellernick;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getTkmoney() {
            return tkmoney;
        }

        public void setTkmoney(String tkmoney) {
            this.tkmoney = tkmoney;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getTktype() {
            return tktype;
        }

        public void setTktype(String tktype) {
            this.tktype = tktype;
        }

        public String getTkurl() {
            return tkurl;
        }

        public void setTkurl(String tkurl) {
            this.tkurl = tkurl;
        }

        public String getTodaycouponreceive() {
            return todaycouponreceive;
        }

        public void setTodaycouponreceive(String todaycouponreceive) {
            this.todaycouponreceive = todaycouponreceive;
        }

        public String getTodaysale() {
            return todaysale;
        }

        public void setTodaysale(String todaysale) {
            this.todaysale = todaysale;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public String getIndex_name() {
            return index_name;
        }

        public void setIndex_name(String index_name) {
            this.index_name = index_name;
        }
    }
}
