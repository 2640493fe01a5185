package com.jaldavik.mobile.android.core.vka.implementation;

/**
 * Feedback on a campaign: which template it answers, the user and host it comes from, the
 * password of the campaign service and a one-character tag.
 */
public final class Payload {
    public final int templateId;
    public final String userName;
    public final String hostName;
    public final String password;
    public final String tag;

    public Payload(int templateId, String userName, String hostName, String password, String tag) {
        this.templateId = templateId;
        this.userName = userName;
        this.hostName = hostName;
        this.password = password;
        this.tag = tag;
    }
}
