/*
 * Root of the SDK config tree: a package name plus one object per config section, each reached
 * through its own getter and setter. Every section starts null and getters return the stored
 * reference as it is, so a reader must null-check a section before reading its fields. The setter
 * parameters reuse their type names as variable names, which hides the type inside each setter but
 * changes nothing at run time. Plugins exposes one instance through its public static
 * sdkConfigData field.
 */
package com.uu.sdkConfig;

public class SDKConfigData {
    private String packagename;
    /**
     * server_test and server share the same two-field shape, an int APP_ID and a String Key.
     */
    private Server_test server_test;
    private Server server;
    private Af af;
    private Tga tga;
    private Umeng umeng;
    private Topon topon;
    private Toutiao toutiao;
    private Tenxun tenxun;
    private Kuaishou kuaishou;
    private Wechat wechat;
    private Pangle pangle;
    public void setPackagename(String packagename){
        this.packagename = packagename;
    }
    public String getPackagename(){
        return this.packagename;
    }
    public void setServer_test(Server_test Server_test){
        this.server_test = Server_test;
    }
    public Server_test getServer_test(){
        return this.server_test;
    }
    public void setServer(Server Server){
        this.server = Server;
    }
    public Server getServer(){
        return this.server;
    }
    public void setAf(Af Af){
        this.af = Af;
    }
    public Af getAf(){
        return this.af;
    }
    public void setTga(Tga Tga){
        this.tga = Tga;
    }
    public Tga getTga(){
        return this.tga;
    }
    public void setUmeng(Umeng Umeng){
        this.umeng = Umeng;
    }
    public Umeng getUmeng(){
        return this.umeng;
    }
    public void setTopon(Topon Topon){
        this.topon = Topon;
    }
    public Topon getTopon(){
        return this.topon;
    }
    public void setToutiao(Toutiao Toutiao){
        this.toutiao = Toutiao;
    }
    public Toutiao getToutiao(){
        return this.toutiao;
    }
    public void setTenxun(Tenxun Tenxun){
        this.tenxun = Tenxun;
    }
    public Tenxun getTenxun(){
        return this.tenxun;
    }
    public void setKuaishou(Kuaishou Kuaishou){
        this.kuaishou = Kuaishou;
    }
    public Kuaishou getKuaishou(){
        return this.kuaishou;
    }
    public void setWechat(Wechat Wechat){
        this.wechat = Wechat;
    }
    public Wechat getWechat(){
        return this.wechat;
    }
    public void setPangle(Pangle Pangle){
        this.pangle = Pangle;
    }
    public Pangle getPangle(){
        return this.pangle;
    }


}
