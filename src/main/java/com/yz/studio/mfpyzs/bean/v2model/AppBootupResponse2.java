/*
 * Holds the values of a bootup response as a flat bag of public fields. Lombok's @Data adds
 * accessors, equals, hashCode and toString, and Gson can fill the fields by matching their names.
 * Only rewardjb is a nested object, and only rmb2jb is numeric.
 */
package com.yz.studio.mfpyzs.bean.v2model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AppBootupResponse2 {

    public String alylogincode;
    public String alyloginsec;
    public String appcfg;
    public String audiotran;
    public String cplytab;
    public String friendqrpre;
    public String friendurlpre;
    public String guideto;
    public String ischarge;
    public String iscrack;
    public String isforcevip;
    public String isminicheck;
    public String isminirefer;
    public String isopenvip;
    public String iswechatpay;
    public String jbcashoutlist;
    public String jbrechargelist;
    public String jbsviplist;
    public String jbtasklist;
    public String jbviplist;
    public String miniios;
    public String ossbucket;
    public String ossendpoint;
    public String osshttpurl;
    public String ossupdir;
    public String qqhao;
    /**
     * Filled from a nested JSON object whose keys are digits; it stays null when the payload omits
     * it.
     */
    public RewardjbBean rewardjb;
    public String rewardjbtotal;
    /**
     * Unlike the String fields, this is a primitive int, so a missing key leaves it at 0 rather
     * than null.
     */
    public int rmb2jb;
    public String shareqrpre;
    public String startopenviptype;
    public String ttsjblist;
    public String vtimelist;
    public String wkshareurlpre;
    public String wxappid;
    public String wxappsecret;
    public String wxhao;
    public String wxqrurl;
    public String xmappid;
    public String xmappkey;
    public String xmappsecret;
    public String yymbtab;
    public String zfbappid;
    public String zjtdappid;
    public String zjtdappkey;
    public String zjtdappsecret;
    public String isatwill;


    @Data
    public static class RewardjbBean {
        @SerializedName("2")
        public int reward2;
        @SerializedName("1")
        public int reward1;

        /**
         * Lombok does not generate toString when one is declared, so this text is what is printed,
         * with the values labelled _$2 and _$1 rather than by their field names.
         */
        @Override
        public String toString() {
            return "AppBootupResponse2.RewardjbBean(_$2=" + getReward2() + ", _$1=" + getReward1() + ")";
        }
    }
}
