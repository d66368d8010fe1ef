/*
 * Same list page as NewPeopleActivity, but for nav "2".
 */
package com.example.lenovo.kill.activity;

/**
 * Banner page 2: the goods of itemlist nav 2.
 */
public class NineActivity extends NewPeopleActivity {

    @Override
    protected String nav() {
        return "2";
    }
}
