// Stand-in for the data binding adapters library's mapper (no registry here serves data binding):
// it maps no layouts and builds on no other mapper.
package androidx.databinding.library.baseAdapters;

import binding.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
}
