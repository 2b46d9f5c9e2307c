package com.udemy.android.dao.model;

public class User {
    Long id;
    String email;

    public Long getId(){
        return id;
    }
}
