/*
 * Plain holder for one config section with the same eight strings as Pangle: a Key, an APP_ID and
 * six IDs named RV, Inter, InterImage, Open, Native and Banner. Values are stored without any
 * checks, so null or empty strings reach readers unchanged.
 */
package com.uu.sdkConfig;

public class Topon {
    private String Key;
    private String APP_ID;
    /**
     * Each of the six *_ID fields reads back null until its own setter is called.
     */
    private String RV_ID;
    private String Inter_ID;
    private String InterImage_ID;
    private String Open_ID;
    private String Native_ID;
    private String Banner_ID;
    /**
     * Getter and setter pairs follow the field order above.
     */
    public void setKey(String Key){
        this.Key = Key;
    }
    public String getKey(){
        return this.Key;
    }
    public void setAPP_ID(String APP_ID){
        this.APP_ID = APP_ID;
    }
    public String getAPP_ID(){
        return this.APP_ID;
    }
    public void setRV_ID(String RV_ID){
        this.RV_ID = RV_ID;
    }
    public String getRV_ID(){
        return this.RV_ID;
    }
    public void setInter_ID(String Inter_ID){
        this.Inter_ID = Inter_ID;
    }
    public String getInter_ID(){
        return this.Inter_ID;
    }
    public void setInterImage_ID(String InterImage_ID){
        this.InterImage_ID = InterImage_ID;
    }
    public String getInterImage_ID(){
        return this.InterImage_ID;
    }
    public void setOpen_ID(String Open_ID){
        this.Open_ID = Open_ID;
    }
    public String getOpen_ID(){
        return this.Open_ID;
    }
    public void setNative_ID(String Native_ID){
        this.Native_ID = Native_ID;
    }
    public String getNative_ID(){
        return this.Native_ID;
    }
    public void setBanner_ID(String Banner_ID){
        this.Banner_ID = Banner_ID;
    }
    public String getBanner_ID(){
        return this.Banner_ID;
    }

}
