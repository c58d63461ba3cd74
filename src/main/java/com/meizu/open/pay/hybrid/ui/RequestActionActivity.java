/*
 * Before the activity is destroyed, any result still pending for packageName is delivered as code
 * 1 with an empty message.
 */
package com.meizu.open.pay.hybrid.ui;

import app.pay.core.PendingResults;

public class RequestActionActivity extends HybridBaseActivity {
    @Override
    public void onDestroy() {
        if(PendingResults.contains(packageName)){
            PendingResults.getOrCreate(packageName).deliver(1, "");
        }
        super.onDestroy();
    }
}
