/*
 * Same list page as NewPeopleActivity, but for nav "5".
 */
package com.example.lenovo.kill.activity;

/**
 * Banner page 1: the goods of itemlist nav 5.
 */
public class QiangActivity extends NewPeopleActivity {

    @Override
    protected String nav() {
        return "5";
    }
}
