package com.ellania.core.controller;

public final class R {

    private R() {}

}
