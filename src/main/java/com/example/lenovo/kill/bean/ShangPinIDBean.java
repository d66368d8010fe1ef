/*
 * Holds a single goods id string, set through the constructor or setter and read back with
 * getGoodsID.
 */
package com.example.lenovo.kill.bean;

/**
 * 商品id
 */
public class ShangPinIDBean {
    private String GoodsID;

    public ShangPinIDBean(String goodsID) {
        GoodsID = goodsID;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }
}
