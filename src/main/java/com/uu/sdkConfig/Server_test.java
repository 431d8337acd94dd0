/*
 * Same shape as Server: an int APP_ID that defaults to 0 and a String Key that defaults to null.
 */
package com.uu.sdkConfig;

public class Server_test {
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
