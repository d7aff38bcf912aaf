package com.selbelor.base.utils.uuid;

import java.util.UUID;

/**
 * Stand-in for the maker's base framework: a random UUID as 32 hex characters.
 */
public class UUIDGenerator {

    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
