package com.selbelor.base.core.cache;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.Arrays;

import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the maker's base framework: the key generator the services' caches name. A key is
 * the target class, the method and the arguments' content as JSON, so equal queries share an entry.
 */
@Configuration
public class CacheKeyConfig {

    @Bean
    public KeyGenerator redisKeyGenerator() {
        ObjectMapper objectMapper = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        return (target, method, params) -> {
            try {
                return target.getClass().getName() + ":" + method.getName() + ":" + objectMapper.writeValueAsString(params);
            } catch (Exception e) {
                throw new IllegalStateException("缓存键生成失败：" + Arrays.toString(params), e);
            }
        };
    }
}
