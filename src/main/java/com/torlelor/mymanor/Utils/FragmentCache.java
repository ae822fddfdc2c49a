/*
 * Keeps one process-wide cache of fragments, one per class, reached through getInstance.
 * getFragment looks up the class's simple name and, on a miss, creates the fragment by reflection
 * and stores it, so later calls return that same object. Two classes with the same simple name
 * share one entry.
 */
package com.torlelor.mymanor.Utils;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import logging.ErrorLogger;

public class FragmentCache {


    //单利模式
    private static FragmentCache instance = new FragmentCache();

    public static FragmentCache getInstance(){
        return  instance;
    }

    private FragmentCache(){ }


    private Map<String,Fragment> fragmentMap= new HashMap<String, Fragment>();


    public Fragment getFragment(Class<? extends Fragment> instance){
        String className = instance.getSimpleName();
        Fragment fragment = fragmentMap.get(className);
        if(fragment == null)  {
            synchronized (FragmentCache.class) {
                if(fragment == null){
                    try {
                        // newInstance needs an accessible no-argument constructor; any failure is
                        // logged and rethrown as a RuntimeException carrying only the message.
                        fragment = instance.newInstance();
                        fragmentMap.put(className, fragment);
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
