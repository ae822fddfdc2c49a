/*
 * Id and name pair; toString prints both and shows null for unset fields.
 */
package com.torlelor.mymanor.bean;

public class User {

    public String id;
    public String name;

    @Override
    public String toString() {
        return "id = " + id + "; name = " + name;
    }
}
