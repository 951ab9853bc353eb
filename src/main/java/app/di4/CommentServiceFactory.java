package app.di4;

import app.remote.CommentRepository;

import com.google.gson.Gson;

import fo.z_2;

import qd.e_2;
import qd.h_2;

import um.a_2;

/**
 * Same shape as the other service factories: a new CommentRepository on every get(), built from
 * the client, Gson and host providers.
 */
public final class CommentServiceFactory implements e_2 {
   private final ApiServiceModule module;

   private final a_2 clientProvider;

   private final a_2 gsonProvider;

   private final a_2 hostProvider;

   /**
    * Providers are raw a_2 and must arrive as client, Gson, host; any other order fails only at
    * the casts in get().
    */
   public CommentServiceFactory(ApiServiceModule module, a_2 clientProvider,
         a_2 gsonProvider, a_2 hostProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.gsonProvider = gsonProvider;
      this.hostProvider = hostProvider;
   }

   @Override
   public CommentRepository get() {
      return provideCommentService(module, (z_2) clientProvider.get(), (Gson) gsonProvider.get(), (String) hostProvider.get());
   }

   public static CommentServiceFactory create(ApiServiceModule module,
         a_2 clientProvider, a_2 gsonProvider,
         a_2 hostProvider) {
      return new CommentServiceFactory(module, clientProvider, gsonProvider, hostProvider);
   }

   public static CommentRepository provideCommentService(ApiServiceModule instance,
         z_2 client, Gson gson, String host) {
      return (CommentRepository) h_2.e(instance.commentService(client, gson, host));
   }
}
