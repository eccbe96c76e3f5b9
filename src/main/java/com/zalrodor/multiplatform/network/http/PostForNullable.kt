package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Отправляет POST-запрос с возможным телом и возвращает ответ как Nullable-тип [T].
 * Используется, когда сервер может вернуть как пустой, так и заполненный ответ.
 */

@OptIn(InternalAPI::class)
suspend inline fun <reified T> reWASDHttpService.postForNullable(

    url: String, body: Any?

): T? = coroutineScope {

    // The request runs in a child coroutine that is awaited at once, so the caller still suspends
    // until the result or failure arrives.
    async {

        // Failures from sending or from decoding into T reach throwFriendlyExceptions.
        try {

            // Only a declared Content-Length of exactly zero yields null. With no Content-Length
            // header, contentLength() is null, not 0L, so the body is still decoded.
            httpClient.request {

                // Устанавливаем URL для запроса.
                url(urlString = url)

                // Устанавливаем тип контента как JSON
                contentType(ContentType.Application.Json)

                // Устанавливаем тело запроса в зависимости от переданного параметра `body`.
                when (body) {

                    // A null body becomes NullBody, so nothing is written, but the JSON
                    // Content-Type header is still sent.
                    null -> {
                        // Если тело запроса пустое (null), отправляем запрос без тела.
                        this.body = NullBody
                        bodyType = typeInfo<Any>()
                    }

                    is OutgoingContent -> {

                        // Если тело запроса - это объект, представляющий исходящий контент:
                        // например, уже сформированное тело запроса в формате Ktor.
                        this.body = body

                        // Так как тип тела запроса уже определен в OutgoingContent (например, JSON, form-data),
                        // то устанавливаем `null`, чтобы позволить Ktor определить его автоматически.
                        bodyType = null
                    }

                    else -> {
                        // Если тело запроса не является null и не является OutgoingContent,
                        // то считаем, что это объект, который нужно сериализовать (например, в JSON).
                        // Устанавливаем тип тела как Any, и Ktor автоматически сериализует его.
                        this.body = body
                        bodyType = typeInfo<Any>()
                    }
                }



                // Указываем метод запроса как POST
                method = HttpMethod.Post

            }.run {

                // Проверяем, есть ли тело ответа.
                // Если тело пустое (contentLength() == 0), возвращаем null.
                if (contentLength() != 0L)
                // Если тело есть, десериализуем его в тип T.
                    call.body<T?>()
                else
                // Если тело пустое, возвращаем null.
                    null
            }

        } catch (e: Exception) {

            // Обработка ошибок и повторный выброс исключения с понятным сообщением.
            throwFriendlyExceptions(e)
        }

    }.await()

}
