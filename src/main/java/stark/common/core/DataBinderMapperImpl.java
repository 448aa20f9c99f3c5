package stark.common.core;

import androidx.databinding.MergedDataBinderMapper;

/** Data-binding mapper of the core module, which has no bound layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
