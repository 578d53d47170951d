// Stand-in for Umeng share's SHARE_MEDIA: the platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
