/*
 * Plain holder for five strings: SHA1, Sign, APP_ID, APP_Secret and Share_Text. Each getter
 * returns exactly what its setter stored, or null before any call.
 */
package com.uu.sdkConfig;

public class Wechat {
    private String SHA1;
    private String Sign;
    private String APP_ID;
    private String APP_Secret;
    private String Share_Text;
    public void setSHA1(String SHA1){
        this.SHA1 = SHA1;
    }
    public String getSHA1(){
        return this.SHA1;
    }
    public void setSign(String Sign){
        this.Sign = Sign;
    }
    public String getSign(){
        return this.Sign;
    }
    public void setAPP_ID(String APP_ID){
        this.APP_ID = APP_ID;
    }
    public String getAPP_ID(){
        return this.APP_ID;
    }
    public void setAPP_Secret(String APP_Secret){
        this.APP_Secret = APP_Secret;
    }
    public String getAPP_Secret(){
        return this.APP_Secret;
    }
    /**
     * Share_Text is free text; nothing here trims or checks it.
     */
    public void setShare_Text(String Share_Text){
        this.Share_Text = Share_Text;
    }
    public String getShare_Text(){
        return this.Share_Text;
    }

}
