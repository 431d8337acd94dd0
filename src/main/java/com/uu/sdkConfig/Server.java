/*
 * Holds an int APP_ID, 0 until set, and a String Key, null until set.
 */
package com.uu.sdkConfig;

public class Server {
    private int APP_ID;
    private String Key;
    public void setAPP_ID(int APP_ID){
        this.APP_ID = APP_ID;
    }
    public int getAPP_ID(){
        return this.APP_ID;
    }
    public void setKey(String Key){
        this.Key = Key;
    }
    public String getKey(){
        return this.Key;
    }

}
