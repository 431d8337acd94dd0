/*
 * Holds two strings, APP_ID and SERVER_URL, stored and returned as given; both are null until set.
 */
package com.uu.sdkConfig;

public class Tga {
    private String APP_ID;
    private String SERVER_URL;
    public void setAPP_ID(String APP_ID){
        this.APP_ID = APP_ID;
    }
    public String getAPP_ID(){
        return this.APP_ID;
    }
    public void setSERVER_URL(String SERVER_URL){
        this.SERVER_URL = SERVER_URL;
    }
    public String getSERVER_URL(){
        return this.SERVER_URL;
    }

}
