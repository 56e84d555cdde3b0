// Stand-in for PictureSelector 2.x permissions.Permission: whether one permission is granted.
package com.luck.picture.lib.permissions;

public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
