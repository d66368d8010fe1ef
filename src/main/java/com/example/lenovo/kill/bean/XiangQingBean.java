/*
 * Carries the fields the detail screen needs for one tapped product. FuYongFragment builds it from
 * a DataBean and posts it as a sticky EventBus event.
 */
package com.example.lenovo.kill.bean;

/**
 * 商品详情
 */
public class XiangQingBean {
    private String image;
    private String title;
    private String quanprice;
    /**
     * The only numeric field. It is a boxed Double already parsed from the list's itemendprice
     * text, unlike the String fields beside it.
     */
    private Double price;
    private String xiaoliang;
    private String produce;
    private String Url;
    private String GoodsID;

    /**
     * Seven of the eight parameters are Strings, so a swapped argument still compiles.
     * FuYongFragment passes itempic, itemtitle, couponmoney, the parsed itemendprice, itemsale,
     * itemdesc, couponurl and itemid in exactly this order.
     */
    public XiangQingBean(String image, String title, String quanprice, Double price, String xiaoliang, String produce, String url, String goodsID) {
        this.image = image;
        this.title = title;
        this.quanprice = quanprice;
        this.price = price;
        this.xiaoliang = xiaoliang;
        this.produce = produce;
        Url = url;
        GoodsID = goodsID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuanprice() {
        return quanprice;
    }

    public void setQuanprice(String quanprice) {
        this.quanprice = quanprice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getProduce() {
        return produce;
    }

    public void setProduce(String produce) {
        this.produce = produce;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }
}
