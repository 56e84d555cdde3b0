/*
 * Response wrapper carrying one PageEntity of FollowEntity records in fans.
 */
package com.fs.qplteacher.bean;

public class MyFanceResponse extends BaseEntity {

    PageEntity<FollowEntity> fans;

    public PageEntity<FollowEntity> getFans() {
        return fans;
    }

    public void setFans(PageEntity<FollowEntity> fans) {
        this.fans = fans;
    }
}
