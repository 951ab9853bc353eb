/*
 * Bridges Dagger to ApiServiceModule.commentService. The instance keeps the module and three raw
 * providers, and get() resolves and casts them. The static provideCommentService makes the module
 * call and turns a null result into NullPointerException.
 */
package app.di4;

import app.remote.CommentRepository;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentServiceFactory implements Factory {
   private final ApiServiceModule module;

   private final Provider clientProvider;

   private final Provider gsonProvider;

   private final Provider hostProvider;

   /**
    * Providers are raw Provider and must arrive as client, Gson, host; any other order fails only at
    * the casts in get().
    */
   public CommentServiceFactory(ApiServiceModule module, Provider clientProvider,
         Provider gsonProvider, Provider hostProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.gsonProvider = gsonProvider;
      this.hostProvider = hostProvider;
   }

   @Override
   public CommentRepository get() {
      // Asks all three providers each time and returns a new CommentRepository with its own
      // Retrofit. The OkHttpClient inside it is whatever clientProvider yields.
      return provideCommentService(module, (OkHttpClient) clientProvider.get(), (Gson) gsonProvider.get(), (String) hostProvider.get());
   }

   public static CommentServiceFactory create(ApiServiceModule module,
         Provider clientProvider, Provider gsonProvider,
         Provider hostProvider) {
      return new CommentServiceFactory(module, clientProvider, gsonProvider, hostProvider);
   }

   /**
    * Static, so callers that hold already resolved values can build the repository without a
    * factory instance.
    */
   public static CommentRepository provideCommentService(ApiServiceModule instance,
         OkHttpClient client, Gson gson, String host) {
      return Preconditions.checkNotNullFromProvides(instance.commentService(client, gson, host));
   }
}
