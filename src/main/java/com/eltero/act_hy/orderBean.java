package com.eltero.act_hy;

/**
 * A freight order: start, destination, description and state (1 open, 2 in delivery, 3 done).
 * fastjson writes and reads it through the no-argument constructor and the getters and setters.
 */
public class orderBean {
    private String start, stop, des;
    private int state;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
