// Stand-in for SmartRefreshHeader 1.x MaterialHeader: SmartRefreshLayout draws the material spinner itself.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
    }
}
