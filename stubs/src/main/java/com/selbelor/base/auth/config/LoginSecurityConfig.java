package com.selbelor.base.auth.config;

import com.selbelor.base.auth.entity.LoginUser;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Stand-in for the maker's sign-in service: every request signs in with HTTP Basic against the
 * accounts under selbelor.auth.users; CSRF is off, as the clients post JSON.
 */
@Configuration
@ConfigurationProperties("selbelor.auth")
public class LoginSecurityConfig {

    private List<LoginUser> users = new ArrayList<>();

    public List<LoginUser> getUsers() {
        return users;
    }

    public void setUsers(List<LoginUser> users) {
        this.users = users;
    }

    @Bean
    public UserDetailsService userDetailsService() {
        return username -> users.stream().filter(user -> user.getUsername().equals(username)).findFirst()
                .orElseThrow(() -> new UsernameNotFoundException(username));
    }

    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        return http.csrf().disable()
                .authorizeRequests(requests -> requests.anyRequest().authenticated())
                .httpBasic(Customizer.withDefaults())
                .build();
    }
}
