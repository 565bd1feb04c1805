/*
 * Supplies the data binding base adapters mapper as this mapper's only dependency, building a new
 * one-element list on every getDependencies call.
 */
package com.weldatia.amdahnabawiyamaghribiya;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import binding.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List<BinderMapper> getDependencies() {
        ArrayList<BinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
