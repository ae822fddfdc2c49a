/*
 * Holds the two login pages of a ViewPager, a password page and a verification-code page, each
 * paired by index with a fixed tab title. It lets the host read the form values of whichever page
 * sits at a given position. The fragments come from static getters on LoginFragment and
 * LoginFragment2 and are also kept in this class's static fields. removeFragment nulls the static
 * fields on both fragment classes.
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.manor.fragment.LoginFragment;
import com.torlelor.mymanor.manor.fragment.LoginFragment2;

import java.util.ArrayList;
import java.util.List;

public class LoginViewPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments=new ArrayList<>();
    private List<String> titles=new ArrayList<>();
    private static LoginFragment loginFragment;
    private static LoginFragment2 loginFragment2;
    /**
     * Position 0 is always the LoginFragment page and position 1 the LoginFragment2 page, matching
     * the order of the titles.
     */
    public LoginViewPageAdapter(FragmentManager fm) {
        super(fm);
        loginFragment= LoginFragment.getLoginFragment();
        loginFragment2=LoginFragment2.getLoginFragment2();
        fragments.add(loginFragment);
        fragments.add(loginFragment2);
        titles.add("账号密码登录");
        titles.add("手机验证码登录");
    }

    /**
     * Both instanceof branches are empty, so this returns false for every position.
     */
    public Boolean getCheex(int position){
        Boolean flag=false;
        Fragment fragment=fragments.get(position);
        if (fragment instanceof LoginFragment){
        }else if (fragment instanceof LoginFragment2){

        }
        return flag;
    }

    /**
     * Checks the runtime type of the fragment at position and asks that fragment for its value. A
     * position other than 0 or 1 throws IndexOutOfBoundsException from the list.
     */
    public String getZhanghao(int position){
        String zhanghao=null;
        Fragment fragment=fragments.get(position);
        if (fragment instanceof LoginFragment){
            zhanghao=((LoginFragment)fragment).getZhanghao();

        }else if (fragment instanceof LoginFragment2){
            zhanghao=((LoginFragment2) fragment).getZhanghao();
        }
        return zhanghao;
    }

    /**
     * The password page has no message, so position 0 yields null.
     */
    public String getMsg(int position){
        String msg=null;
        Fragment fragment=fragments.get(position);
        if (fragment instanceof LoginFragment){
            msg= null;
        }else if (fragment instanceof LoginFragment2){
            msg=((LoginFragment2) fragment).getMsg();
        }
        return msg;
    }

    public String getPassword(int position){
        String password=null;
        Fragment fragment=fragments.get(position);
        if (fragment instanceof LoginFragment){
            password=((LoginFragment)fragment).getPassword();
        }else if (fragment instanceof LoginFragment2){
            password=((LoginFragment2) fragment).getPassword();
        }
        return password;
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
     * position yet, and it gets back the instance assembled in the constructor.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Clears only the fragment classes' static fields; this adapter's list and its own static
     * fields still reference the same instances.
     */
    public void removeFragment(){
        LoginFragment.loginFragment =null;
        LoginFragment2.loginFragment2 =null;
    }
}
