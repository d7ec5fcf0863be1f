package com.cyteria.bmark.utils;

/**
 * Input checks: mobile numbers and SMS codes.
 */
public class Utils {
    /** 11 digits starting with 1. */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Exactly 6 digits. */
    public static boolean checkCode(String code) {
        return code != null && code.matches("\\d{6}");
    }
}
