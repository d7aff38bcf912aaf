package com.selbelor.base.core;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

/**
 * Start of the supplier portal: scans every com.selbelor part, registers the mapper interfaces of
 * their dao packages and enables the services' caches.
 */
@SpringBootApplication(scanBasePackages = "com.selbelor")
@MapperScan("com.selbelor.**.dao")
@EnableCaching
public class BaseStarterApplication {

    /**
     * Without EnableCaching the services' Cacheable and CacheEvict annotations would have no
     * effect, so every read would go to the database.
     */
    public static void main(String[] args) {
        SpringApplication.run(BaseStarterApplication.class, args);
    }
}
