// Stand-in for LiteAV TXBeautyManager: keeps the beauty settings (no camera pipeline here).
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int style;
    private float beautyLevel, whitenessLevel;

    public void setBeautyStyle(int style) {
        this.style = style;
    }

    public void setBeautyLevel(float level) {
        this.beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        this.whitenessLevel = level;
    }
}
