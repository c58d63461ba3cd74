/*
 * Returning true from every long click consumes it, so the view's default long-press handling
 * never runs.
 */
package app.pay.hybrid.bridge;

import android.view.View;

import com.meizu.open.pay.hybrid.ui.HybridView;

public class NoLongClickListener implements View.OnLongClickListener
{
    public final HybridView hybridView;
    
    public NoLongClickListener(HybridView hybridView)
    {
        this.hybridView = hybridView;
    }
    
    public boolean onLongClick(View v)
    {
        return true;
    }
}
