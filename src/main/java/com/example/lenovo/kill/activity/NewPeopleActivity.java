/*
 * Hosts one FuYongFragment over the whole content view, built with the fixed first argument "0"
 * and the nav from nav(). Subclasses override only nav() to list other goods.
 */
package com.example.lenovo.kill.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.lenovo.kill.fragment.FuYongFragment;

/**
 * Banner page 0: the itemlist goods of its nav, all categories, as a category list page.
 */
public class NewPeopleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, FuYongFragment.newInstance("0", nav())).commit();
        }
    }

    /**
     * The itemlist nav that this page lists.
     */
    protected String nav() {
        // Nav "1"; QiangActivity returns "5" and NineActivity "2".
        return "1";
    }
}
