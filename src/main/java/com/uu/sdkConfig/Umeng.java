/*
 * Holds a single Key string, null until its setter runs.
 */
package com.uu.sdkConfig;

public class Umeng {
    private String Key;
    public void setKey(String Key){
        this.Key = Key;
    }
    public String getKey(){
        return this.Key;
    }

}
