package com.veltalin.compontent_widget.model;

public class CustomerType {
}
