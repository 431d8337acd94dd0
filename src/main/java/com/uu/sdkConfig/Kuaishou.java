/*
 * Plain holder for three strings, APP_ID, Key and Source, set and read one by one with no checks;
 * each stays null until its setter runs.
 */
package com.uu.sdkConfig;

public class Kuaishou {
    private String APP_ID;
    private String Key;
    private String Source;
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
    public void setSource(String Source){
        this.Source = Source;
    }
    public String getSource(){
        return this.Source;
    }

}
