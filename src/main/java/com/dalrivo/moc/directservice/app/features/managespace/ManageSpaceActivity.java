/*
 * Hosts the manage-space screen: onCreate sets the layout, initialises the app environment,
 * applies the window style, puts an AppManageFragment into R.id.content and records a statistics
 * event. The back key goes to whichever fragment is in that container, so the manager and detail
 * fragments handle their own exit. onNewIntent keeps getIntent current.
 */
package com.dalrivo.moc.directservice.app.features.managespace;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrivo.moc.directservice.R;

import app.manage.AppManageFragment;
import app.manage.QuickAppDetailFragment;
import app.manage.QuickAppManagerPresenter;
import app.statistics.StatisticsHelper;
import e.j.a.a.b.util.WindowStyleUtils;
import lib.quickapp.base.core.runtime.AppEnvironment;

import flyme.support.v7.app.AppCompatActivity;

/**
 * 管理空间页面
 */
public class ManageSpaceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before addManageAppFragment adds the fragment into R.id.content.
        setContentView(R.layout.activity_manage_space);
        AppEnvironment.getInstance().init();

        WindowStyleUtils.applyWindowStyle(this, true);

        addManageAppFragment();

        StatisticsHelper.getInstance().showManagerSpace();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest intent, not the
        // one that first started the activity.
        setIntent(intent);
    }

    public void addManageAppFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Looking up by tag keeps a restored fragment from being added twice; a new or restored
        // fragment gets a presenter here.
        AppManageFragment manageAppFragment = (AppManageFragment) fm.findFragmentByTag
                ("ManageAppFragment");
        if (manageAppFragment == null) {
            manageAppFragment = AppManageFragment.newInstance();
            fm.beginTransaction().add(R.id.content, manageAppFragment, "ManageAppFragment")
                    .commit();
        }
        // The presenter is built on each call and is not kept by the activity; only its
        // constructor receives the fragment.
        new QuickAppManagerPresenter(manageAppFragment);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Uses the fragment currently in R.id.content; any other fragment, or none, falls through
        // to the default back handling.
        Fragment fragment = fm.findFragmentById(R.id.content);
        if (fragment instanceof AppManageFragment) {
            ((AppManageFragment) fragment).finishActivity();
        } else if(fragment instanceof QuickAppDetailFragment){
            ((QuickAppDetailFragment) fragment).backToManager();
        } else {
            super.onBackPressed();
        }
    }

}
