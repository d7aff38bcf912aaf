package com.selbelor.base.auth.entity;

import java.util.Collection;
import java.util.Collections;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * Stand-in for the maker's sign-in service: an account listed in application.yml, signed in with
 * HTTP Basic; purCompany marks a purchaser's account, the others are suppliers'.
 */
public class LoginUser implements UserDetails {

    private String username;

    private String password;

    private String nickName;

    private boolean purCompany;

    @Override
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getPassword() {
        return "{noop}" + password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isPurCompany() {
        return purCompany;
    }

    public void setPurCompany(boolean purCompany) {
        this.purCompany = purCompany;
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return Collections.emptyList();
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
