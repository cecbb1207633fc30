/*
 * A plain holder of seven strings, each with a getter and setter. No method checks or converts a
 * value, so price and time stay as text, and any field may be null.
 */
package com.eltero.module;

/**
 * A posting: picture address, title, short line, long text, price, time and contact number.
 */
public class jzBean {
    /**
     * Package-private, so other code in com.eltero.module can read these fields without the
     * getters. Each one is null until it is set.
     */
    String img, title, des, des_, price, time, phone;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDes_() {
        return des_;
    }

    public void setDes_(String des_) {
        this.des_ = des_;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
