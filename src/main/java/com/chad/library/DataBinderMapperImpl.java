package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/** Data-binding mapper of the list-adapter library, which has no bound layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
