package app.pay.hybrid.bridge;

import android.view.View;

import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class ImageLongClickListener implements View.OnLongClickListener
{
    public final HybridBaseFragment fragment;
    
    public ImageLongClickListener(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    /**
     * Returning true consumes the long press, so the WebView's own long-press handling is skipped.
     */
    public boolean onLongClick(View v)
    {
        // consume the long click unless it hits an editable text field
        return fragment.getWebView().getHitTestResult().getType() != 9;
    }
}
