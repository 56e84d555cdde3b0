// Stand-in for LiteAV TXBeautyManager: no camera pipeline here, so the settings do nothing.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(float level) {
    }

    public void setWhitenessLevel(float level) {
    }
}
