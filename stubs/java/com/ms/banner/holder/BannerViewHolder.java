// Stand-in for ms Banner (not served by the registry): makes the page view for one item.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
