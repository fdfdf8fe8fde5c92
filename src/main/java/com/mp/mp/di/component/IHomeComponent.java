package com.mp.mp.di.component;

/**
 * The type DaggerHomeComponent and its builder are declared with; the members are those of
 * HomeComponent.
 */
public interface IHomeComponent extends HomeComponent
{

	interface Builder extends HomeComponent.Builder
	{
	}

}
