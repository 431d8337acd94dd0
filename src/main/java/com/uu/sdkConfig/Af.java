/*
 * Plain holder for two strings, APP_ID and Key; both stay null until set.
 */
package com.uu.sdkConfig;

public class Af {
    private String APP_ID;
    private String Key;
    public void setAPP_ID(String APP_ID){
        this.APP_ID = APP_ID;
    }
    public String getAPP_ID(){
        return this.APP_ID;
    }
    public void setKey(String Key){
        this.Key = Key;
    }
    public String getKey(){
        return this.Key;
    }

}
