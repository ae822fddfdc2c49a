/*
 * Keeps one Fragment instance per class, keyed by the class's simple name. getFragment creates the
 * instance by reflection on the first request and returns the stored one afterwards.
 */
package com.torlelor.mymanor.manor.fragment;

import android.support.v4.app.Fragment;

import logging.ErrorLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理fragment的单例
 */
public class FragmentInstanceManager {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static FragmentInstanceManager sInstance = new FragmentInstanceManager();

    private Map<String, Fragment> mFragments = new HashMap<String, Fragment>();

    private FragmentInstanceManager() {
    }

    public static FragmentInstanceManager getInstance() {
        return sInstance;
    }

    /**
     * 根据name获取相应的Fragment对象
     */
    public Fragment getFragment(Class<? extends Fragment> clazz) {
        Fragment fragment = null;
        // Two classes with the same simple name in different packages map to the same key and
        // share one entry.
        String key = clazz.getSimpleName();
        fragment = mFragments.get(key);
        if (fragment == null) {
            synchronized (FragmentInstanceManager.class) {
                if (fragment == null) {
                    // newInstance needs an accessible no-argument constructor. Any failure is
                    // logged and rethrown as a RuntimeException that carries only the message.
                    try {
                        fragment = clazz.newInstance();
                        mFragments.put(key, fragment);
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                        throw new RuntimeException(e.getMessage());
                    }
                }
            }
        }
        return fragment;
    }
}
