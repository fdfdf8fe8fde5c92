package com.mp.mp.di.component;

/**
 * The type DaggerEditCardComponent and its builder are declared with; the members are those of
 * EditCardComponent.
 */
public interface IEditCardComponent extends EditCardComponent
{

	interface Builder extends EditCardComponent.Builder
	{
	}

}
