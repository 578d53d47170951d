package com.syvetor.basis.componentprovider.syh.bean;

public enum AInfoAdSourceType {
    ERROR, OTHER, REWARD_VIDEO, FULL_VIDEO, FEED, INTERACTION, SPLASH, BANNER, NOTIFICATION
}
