// Plain stand-in for an ad service's banner: no network; a loaded banner is a solid strip with the
// word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The id is dropped here, and loadAd needs neither an id nor a size, unlike the real banner,
     * which throws without them.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Shows the placeholder, at the set size where one was set, else at the layout's. */
    public void loadAd(AdRequest adRequest) {
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            setMinWidth((int) (adSize.width * density));
            setMinHeight((int) (adSize.height * density));
        }
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 213, 79));
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
