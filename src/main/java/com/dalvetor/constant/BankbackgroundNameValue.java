/*
 * Aliases the very HashMap object held by BankIconNameValue, so a put through either name changes
 * both.
 */
package com.dalvetor.constant;

import java.util.HashMap;

/**
 * Maps a bank's Chinese display name to the background of its card row: the bank's own art from
 * BankIconNameValue, so both maps share one key set.
 */
public class BankbackgroundNameValue {
    public static HashMap<String, Integer> map = BankIconNameValue.map;
}
