// Stand-in for the banner library (com.youth.banner:banner), written for this app.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
